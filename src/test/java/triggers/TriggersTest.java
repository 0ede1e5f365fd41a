/*
 * Checks assorted small pieces and the web-message bridge. The first test covers a model store,
 * empty suppliers, the current-user JSON payload, a prompt factory lambda, a one-text message from
 * the ad proxy, a two-slot object pool and two header classes. The second posts messages to the
 * proxy through InvocationHandler lambdas that answer the web message's getters. It checks that
 * sessions are started and finished in a registry, first from string data and then from typed
 * payloads.
 */
package triggers;

import static org.junit.Assert.*;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdRequestBuilder;
import app.bridge.MultiProxy;
import app.messaging.PromptFactory;
import com.bumptech.glide.util.pool.FactoryPool;
import channel.ChannelFactory;
import com.google.android.gms.internal.ads.JavaScriptSessionService;
import com.google.android.gms.internal.ads.OmidAdSession;
import com.onesignal.inAppMessages.internal.prompt.impl.InAppMessagePrompt;
import identity.CurrentUserPayload;
import identity.UserIdentity;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import messaging.MessageHandler;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sessions.SessionRegistry;
import webkit.WebViewFeatures;

@RunWith(RobolectricTestRunner.class)
public class TriggersTest {
    @Test
    public void suppliersIdentityHandlersChannelsHeaders() throws Exception {
        DefaultModelStore store = new DefaultModelStore();
        TriggerModel m = (TriggerModel) store.create();
        assertNotSame(m, store.create());
        // Both suppliers must give empty text; a null would print as "null" and fail.
        assertEquals("", EmptyAnySupplier.INSTANCE.invoke() + EmptyStringSupplier.INSTANCE.invoke());
        assertEquals("{\"current\":{\"onesignalId\":\"os\",\"externalId\":\"ext\"}}",
                new CurrentUserPayload(new UserIdentity("os", "ext")).toJSONObject().toString());
        // A null external id is rejected at construction.
        assertThrows(NullPointerException.class, () -> new UserIdentity("os", null));
        InAppMessagePrompt prompt = new InAppMessagePrompt();
        assertSame(prompt, ((PromptFactory) s -> prompt).createPrompt("push"));
        List<String> texts = new ArrayList<>();
        // With no first argument, generate delivers exactly one text and never an event.
        MultiProxy.generate(null, new AdRequest(new AdRequestBuilder(0)), new MessageHandler() {
            public void onText(String s) { texts.add(s); }
            public void onEvent(MultiProxy p) { fail(); }
        });
        assertEquals(1, texts.size());
        FactoryPool ch = ChannelFactory.createChannel(2, Object::new);
        assertSame(ChannelFactory.DEFAULT_POOL, ch.resetter);
        Object a = ch.acquire(), b = ch.acquire();
        // release accepts only objects the pool handed out and refuses a foreign one.
        assertTrue(a != b && ch.release(a) && ch.release(b) && !ch.release(new Object()));
        // The last object released is the next one acquired.
        assertSame(b, ch.acquire());
        Class.forName("app.firebase.headers.FirebaseClientHeaders");
        assertEquals(0, app.firebase.headers.GoogleApiHeaders.DEFAULT_INDEX);
    }

    static void post(MultiProxy mp, String data, InvocationHandler payload) {
        // Answers only the three getters the proxy reads; anything else yields null.
        InvocationHandler msg = (p, m, a) -> switch (m.getName()) {
            case "getPorts" -> new InvocationHandler[]{(p2, m2, a2) -> null};
            case "getData" -> data;
            case "getMessagePayload" -> payload;
            default -> null;
        };
        // The last handler serves getOrCreatePeer by calling the Callable passed as its first
        // argument.
        mp.onPostMessage(null, msg, null, true, (p, m, a) -> m.getName().equals("getOrCreatePeer") ? ((Callable) a[0]).call() : null);
    }

    static InvocationHandler payload(int type, String s) {
        return (p, m, a) -> switch (m.getName()) {
            case "getType" -> type;
            case "getAsString" -> s;
            case "getAsArrayBuffer" -> new byte[1];
            default -> null;
        };
    }

    @Test
    public void postMessageStartsAndFinishesSessions() {
        SessionRegistry reg = new SessionRegistry();
        MultiProxy mp = new MultiProxy(new JavaScriptSessionService(reg), 0);
        post(mp, "{\"method\":\"startSession\",\"data\":{\"adSessionId\":\"s1\"}}", null);
        OmidAdSession s1 = (OmidAdSession) reg.sessions.get("s1");
        assertEquals("s1", s1.id);
        post(mp, "{\"method\":\"finishSession\"}", null);
        // finishSession without an adSessionId leaves the session running.
        assertFalse(s1.finished);
        post(mp, "{\"method\":\"finishSession\",\"data\":{\"adSessionId\":\"s1\"}}", null);
        assertTrue(s1.finished);
        assertTrue(reg.sessions.isEmpty());
        // Turns on array-buffer support so payloads are read by type; it is removed in finally so
        // other tests see the usual feature set.
        WebViewFeatures.providerFeatures.add("WEB_MESSAGE_ARRAY_BUFFER");
        try {
            post(mp, null, payload(0, "{\"method\":\"startSession\",\"data\":{\"adSessionId\":\"s2\"}}"));
            assertTrue(reg.sessions.containsKey("s2"));
            // Types 5 and 1 add no session, so only s2 remains.
            post(mp, null, payload(5, null));
            post(mp, null, payload(1, null));
            assertEquals(1, reg.sessions.size());
        } finally {
            WebViewFeatures.providerFeatures.remove("WEB_MESSAGE_ARRAY_BUFFER");
        }
    }
}
