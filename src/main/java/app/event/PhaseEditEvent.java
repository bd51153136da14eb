package app.event;

public class PhaseEditEvent {
}
