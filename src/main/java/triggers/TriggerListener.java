/*
 * Callbacks for trigger changes, trigger completions and condition changes.
 */
package triggers;

public interface TriggerListener {
    void onTriggerChanged(String str);

    void onTriggerCompleted(String str);

    void onTriggerConditionChanged();
}
