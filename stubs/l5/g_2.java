// Stand-in for the Stream chat SDK 5.x (not served by any registry): its logger for one tag
// (logger.TaggedLogger: y the tag, z the logger, A the filter) under the shrunk name that the
// message list's callbacks read it by.
package l5;

import app.logging.LogFilter;
import app.logging.Logger2;

import logger.TaggedLogger;

public final class g_2 extends TaggedLogger {

    public g_2(String tag, Logger2 logger, LogFilter filter) {
        super(tag, logger, filter);
    }
}
