package app.event;

public class PhaseAnimChangeEvent {
}
