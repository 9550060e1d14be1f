/*
 * Keeps one activity-scoped ViewModel that sends the catalog request through Volley and publishes
 * the answer. request creates the queue lazily, turns either outcome into a ValuePair and hands it
 * to the caller. load does the same but posts the pair to result, which the list screens observe.
 */
package com.solnevo.wapp.net;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.functions.UnaryFunction;
import app.lang.NoValue;
import app.lang.ValuePair;
import app.network.MyResponseRequest;
import app.network.ResponseCallbacks;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import net.bfcbgw.mod.master.R;

/**
 * Loads the catalog that the home and favourites lists show. result holds a ValuePair: the skin
 * list or null, and the error message or null.
 */
public final class CatalogLoader extends ViewModel {
    public final MutableLiveData<ValuePair> result = new MutableLiveData<>();
    private RequestQueue queue;

    /** The loader that the activity's screens share. */
    public static CatalogLoader of(Fragment fragment) {
        return new ViewModelProvider(fragment.requireActivity()).get(CatalogLoader.class);
    }

    /** Queues the catalog request at the API address and hands its answer to done. */
    public void request(Context context, UnaryFunction<ValuePair, ?> done) {
        if (queue == null) {
            // The application context keeps the queue from holding an activity that this ViewModel
            // outlives.
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        UnaryFunction<VolleyError, ?> onError = error -> done.invoke(new ValuePair(null, error.getMessage()));
        // A success with no data in the body gives ValuePair(null, null), which LoadDetailsTask
        // treats as a failure with a null message.
        UnaryFunction<MyResponse, ?> onSuccess = response -> done.invoke(new ValuePair(response.getData(), null));
        queue.add(new MyResponseRequest(context.getString(R.string.api_url),
                new ResponseCallbacks(onError, onSuccess), onError::invoke));
    }

    public void load(Context context) {
        request(context, pair -> {
            // postValue may be called off the main thread. If two answers arrive before it
            // dispatches, observers see only the latest.
            result.postValue(pair);
            return NoValue.INSTANCE;
        });
    }

    @Override
    protected void onCleared() {
        if (queue != null) {
            queue.stop();
        }
    }
}
