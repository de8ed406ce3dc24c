// Stand-in for androidx.lifecycle.ViewModel under its shortened name.
package j6;

public abstract class r_2 extends androidx.lifecycle.ViewModel {
}
