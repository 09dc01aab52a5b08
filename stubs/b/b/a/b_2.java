package b.b.a;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Glide under its obfuscated name: d(context) is Glide.with(context), b(context) the
 * Glide instance whose field g (the request manager retriever) gives a manager for an activity.
 */
public class b_2 {

    public final RequestManagerRetriever g = new RequestManagerRetriever();

    public static b_2 b(Context context) {
        return new b_2();
    }

    public static RequestManager d(Context context) {
        return new RequestManager(context);
    }

    /** Gives the request manager of an activity (c). */
    public static class RequestManagerRetriever {
        public RequestManager c(Activity activity) {
            return new RequestManager(activity);
        }
    }
}
