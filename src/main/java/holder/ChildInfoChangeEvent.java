package holder;

public class ChildInfoChangeEvent {
}
