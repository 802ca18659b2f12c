// A small replacement for the DSP collection (biz.source_code.dsp), which no registry serves, with
// the members this app calls: the direct discrete Fourier transform of real signals.
package biz.source_code.dsp.transform;

import biz.source_code.dsp.math.Complex;

public class Dft {
    private Dft() {
    }

    /** The non-redundant half spectrum (n/2+1 bins) of a real signal of length n. */
    public static Complex[] directDft(double[] x) {
        int n = x.length;
        Complex[] spectrum = new Complex[n / 2 + 1];
        for (int k = 0; k < spectrum.length; k++) {
            double re = 0, im = 0;
            for (int j = 0; j < n; j++) {
                double w = 2 * Math.PI * j * k / n;
                re += x[j] * Math.cos(w);
                im -= x[j] * Math.sin(w);
            }
            spectrum[k] = new Complex(re, im);
        }
        return spectrum;
    }

    /** The real signal of a half spectrum made by directDft; odd tells whether that signal's length was odd. */
    public static double[] directInverseDft(Complex[] spectrum, boolean odd) {
        int m = spectrum.length;
        int n = 2 * (m - 1) + (odd ? 1 : 0);
        double[] x = new double[n];
        for (int j = 0; j < n; j++) {
            double sum = 0;
            for (int k = 0; k < m; k++) {
                double w = 2 * Math.PI * j * k / n;
                double term = spectrum[k].re * Math.cos(w) - spectrum[k].im * Math.sin(w);
                boolean single = k == 0 || (!odd && k == m - 1);
                sum += single ? term : 2 * term;
            }
            x[j] = sum / n;
        }
        return x;
    }
}
