/*
 * Logger adapter that sends messages through java.util.logging at FINE level under the given
 * logger name.
 */
package ads;

import androidx.fragment.app.v_2;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Writes debug messages to java.util.logging.
 */
public final class JuliLogger
        extends v_2 {
    public Logger logger;

    public JuliLogger(String name) {
        this.logger = Logger.getLogger(name);
    }

    @Override
    public final void v(String message) {
        // A fixed source class name and method name are attached instead of the real call site.
        logger.logp(Level.FINE, "com.googlecode.mp4parser.util.JuliLogger", "logDebug", message);
    }
}
