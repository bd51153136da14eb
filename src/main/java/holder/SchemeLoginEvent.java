package holder;

public class SchemeLoginEvent {
}
