// Stand-in for Compose runtime: shortened name of PersistentCompositionLocalMap (a snapshot of provided locals).
package a2;

public class z0_2 implements p_2 {
}
