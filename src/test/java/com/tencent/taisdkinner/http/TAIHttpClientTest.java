package com.tencent.taisdkinner.http;

import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.taisdk.TAIOralEvaluationRet;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.SocketTimeoutException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The oral evaluation's requests to the content server stand-in (the address the pom gives the run)
 */
@RunWith(RobolectricTestRunner.class)
public class TAIHttpClientTest {

    /** The server takes the evaluation request and never answers: the request fails in the client's timeout */
    @Test
    public void evaluationFailsWhenTheServerNeverAnswers() throws Exception {
        ExampleServer.serve();
        HttpServer server = (HttpServer) System.getProperties().get("zalnenia.test_server");
        Path folder = Paths.get(System.getProperty("zalnenia.test_server_folder"));
        List<HttpExchange> held = new CopyOnWriteArrayList<>();
        server.removeContext("/");
        server.createContext("/", exchange -> {
            if (exchange.getRequestHeaders().containsKey("seqId")) {
                exchange.getRequestBody().readAllBytes();
                held.add(exchange);
            } else {
                StubServer.answer(folder, exchange);
            }
        });
        TAIHttpClient.maxRetries = 0;
        List<Throwable> failures = new CopyOnWriteArrayList<>();
        try {
            TAIHttpClient.getInstance().oralEvaluation(1, new HashMap<>(),
                    RequestBody.create(MediaType.parse("application/json"), "{}"), new Callback<TAIOralEvaluationRet>() {
                        @Override
                        public void onResponse(Call<TAIOralEvaluationRet> call, Response<TAIOralEvaluationRet> response) {
                        }

                        @Override
                        public void onFailure(Call<TAIOralEvaluationRet> call, Throwable t) {
                            failures.add(t);
                        }
                    });
            Waits.waitFor(() -> !failures.isEmpty(), "the unanswered evaluation request to fail");
            assertTrue(String.valueOf(failures.get(0)), failures.get(0) instanceof SocketTimeoutException);
        } finally {
            TAIHttpClient.maxRetries = 3;
            held.forEach(HttpExchange::close);
            server.removeContext("/");
            server.createContext("/", exchange -> StubServer.answer(folder, exchange));
        }
    }
}
