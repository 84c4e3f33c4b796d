/*
 * Checks HandlerFactory.createHandler on the main looper. With the flag true, the handler's sent
 * messages are asynchronous, and with false they are not.
 */
package app.util.handler;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 10: an async handler where the platform allows, a plain one otherwise. */
@RunWith(RobolectricTestRunner.class)
public class HandlerFactoryTest {

    /**
     * Sends a message with a no-op callback and returns it, so the asynchronous flag the handler
     * set on it can be read.
     */
    private static Message sent(Handler handler) {
        Message message = Message.obtain(handler, () -> { });
        handler.sendMessage(message);
        return message;
    }

    @Test
    public void asyncFlagDecidesTheMessages() {
        Looper looper = Looper.getMainLooper();
        Handler async = HandlerFactory.INSTANCE.createHandler(looper, true);
        Handler plain = HandlerFactory.INSTANCE.createHandler(looper, false);
        assertSame(looper, async.getLooper());
        assertTrue(sent(async).isAsynchronous());
        assertFalse(sent(plain).isAsynchronous());
        // Runs the two queued no-op callbacks so nothing is left pending on the looper.
        shadowOf(looper).idle();
    }
}
