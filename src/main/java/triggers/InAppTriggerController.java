/*
 * Contract for checking whether an in-app message's triggers fire, including against a given
 * collection of strings or when the message has only dynamic triggers. Listeners subscribe and
 * unsubscribe through IEventNotifier.
 */
package triggers;

import com.onesignal.common.events.IEventNotifier;
import com.onesignal.inAppMessages.internal.InAppMessage;

import java.util.Collection;

public interface InAppTriggerController extends IEventNotifier {
    boolean evaluateMessageTriggers(InAppMessage message);

    @Override
    boolean getHasSubscribers();

    boolean isTriggerOnMessage(InAppMessage message, Collection<String> collection);

    boolean messageHasOnlyDynamicTriggers(InAppMessage message);

    @Override
    void subscribe(Object obj);

    @Override
    void unsubscribe(Object obj);
}
