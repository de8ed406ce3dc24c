// Stand-in for ColorSpace.Rgb.TransferParameters: y = (slope*x + offset)^gamma, or linearSlope*x below linearThreshold.
package color;

public final class TransferCurve {
    public final double slope;
    public final double offset;
    public final double linearSlope;
    public final double linearThreshold;
    public final double gamma;

    /**
     * Has no e and f offsets, unlike ColorSpace.Rgb.TransferParameters, which adds them to each
     * branch.
     */
    public TransferCurve(double slope, double offset, double linearSlope, double linearThreshold, double gamma) {
        this.slope = slope;
        this.offset = offset;
        this.linearSlope = linearSlope;
        this.linearThreshold = linearThreshold;
        this.gamma = gamma;
    }
}
