/*
 * Mirrors the okhttp3 Call contract for one request, which runs synchronously through execute or
 * asynchronously through enqueue, can be cancelled, and can be cloned; Factory makes calls from
 * requests.
 */
package unnamed;

import java.io.IOException;

import androidx.annotation.NonNull;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okio.Timeout;

public interface HttpCall extends Cloneable {

    void cancel();

    @NonNull
    Response execute() throws IOException;

    void enqueue(@NonNull Callback responseCallback);

    boolean isCanceled();

    boolean isExecuted();

    @NonNull
    Request request();

    @NonNull
    Timeout timeout();

    @NonNull
    HttpCall clone();

    interface Factory {
        @NonNull
        HttpCall newCall(@NonNull Request request);
    }
}
