// A small replacement for the DSP collection (biz.source_code.dsp), which no registry serves, with
// the members this app calls: a complex number.
package biz.source_code.dsp.math;

public class Complex {
    public final double re;
    public final double im;

    public Complex(double re, double im) {
        this.re = re;
        this.im = im;
    }

    /** The absolute value. */
    public double abs() {
        return Math.hypot(re, im);
    }

    /** This number times a real factor. */
    public Complex mul(double factor) {
        return new Complex(re * factor, im * factor);
    }
}
