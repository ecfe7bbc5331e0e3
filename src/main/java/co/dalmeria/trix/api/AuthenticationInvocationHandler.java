package co.dalmeria.trix.api;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Passes each facade call on to target. When the server answers 401 (the session ended or was
 * never had), it signs in again through the interceptor and repeats the call once.
 */
public class AuthenticationInvocationHandler implements InvocationHandler {

    ITrix target;
    AuthenticationRequestInterceptor interceptor;

    @Override
    public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
        if (args != null && args.length > 0 && args[args.length - 1] instanceof Callback) {
            @SuppressWarnings("unchecked")
            final Callback<Object> callback = (Callback<Object>) args[args.length - 1];
            Object[] firstArgs = args.clone();
            firstArgs[args.length - 1] = new Callback<Object>() {
                @Override
                public void success(Object result, Response response) {
                    callback.success(result, response);
                }

                @Override
                public void failure(RetrofitError error) {
                    if (!isAuthenticationFailure(error)) {
                        callback.failure(error);
                        return;
                    }
                    // Signing in is a blocking call, so it runs off the thread that delivers
                    // callbacks. The repeated call reports to the caller's callback as usual; if
                    // the sign-in failed, that is its 401.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                interceptor.logIn();
                            } catch (RuntimeException e) {
                                e.printStackTrace();
                            }
                            try {
                                call(method, args);
                            } catch (Throwable t) {
                                callback.failure(RetrofitError.unexpectedError(null, t));
                            }
                        }
                    }).start();
                }
            };
            return call(method, firstArgs);
        }
        try {
            return call(method, args);
        } catch (RetrofitError error) {
            if (!isAuthenticationFailure(error))
                throw error;
            try {
                interceptor.logIn();
            } catch (RuntimeException e) {
                throw error;
            }
            return call(method, args);
        }
    }

    private Object call(Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    private static boolean isAuthenticationFailure(RetrofitError error) {
        return error.getKind() == RetrofitError.Kind.HTTP && error.getResponse() != null
                && error.getResponse().getStatus() == 401;
    }
}
