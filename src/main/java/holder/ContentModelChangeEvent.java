package holder;

public class ContentModelChangeEvent {
}
