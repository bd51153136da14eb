package holder;

public class WxBindPhoneEvent {
}
