// Stand-in for OneSignal's in-app trigger model: one key and its value.
package triggers;

public class TriggerModel {
    public String key;
    public Object value;
}
