// Stand-in for Compose runtime: shortened name of CompositionLocalMap.
package a2;

public interface p_2 {
}
