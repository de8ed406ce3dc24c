// Stand-in for android.graphics.ColorSpace's DoubleUnaryOperator transfer function.
package color;

public interface DoubleOperator {
    double apply(double value);
}
