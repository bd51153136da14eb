package holder;

public class AudioPlayErrorEvent {
    public final int errorCode;
    public final String errorMessage;
    public final String message;

    public AudioPlayErrorEvent(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.message = errorMessage;
    }
}
