package holder;

public class ChildSwitchEvent {
}
