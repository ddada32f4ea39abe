/*
 * Serializes a list to JSON with MediaDataManager's Gson and writes it into MediaDataManager's
 * MMKV store under a given key, packaged as a Kotlin coroutine body. The coroutine machinery calls
 * create to bind a continuation, and invokeSuspend then does the write in one step without
 * suspending. Both mode values do the same work.
 */
package app.bootstrap;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class EncodeItemsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final String key;
    public final int mode;

    public EncodeItemsJob(List items, String key, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.items = items;
        this.key = key;
    }

    /**
     * Builds a fresh job with the same list and key; mode 0 stays 0 and any other mode becomes 1.
     */
    @Override
    public final Continuation create(Object object, Continuation continuation) {
        int mode = this.mode;
        switch (mode) {
            default: {
                return new EncodeItemsJob(this.items, this.key, continuation, 1);
            }
            case 0: 
        }
        return new EncodeItemsJob(this.items, this.key, continuation, 0);
    }

    /**
     * Takes a scope and a continuation, makes a new job through create, and runs it at once with
     * Unit as the resume value.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        int mode = this.mode;
        object = (CoroutineScope)object;
        object2 = (Continuation)object2;
        switch (mode) {
            default: {
                object = this.create((CoroutineScope)object, (Continuation)object2);
                object2 = Unit.INSTANCE;
                return ((EncodeItemsJob)object).invokeSuspend(object2);
            }
            case 0: 
        }
        object = this.create((CoroutineScope)object, (Continuation)object2);
        object2 = Unit.INSTANCE;
        return ((EncodeItemsJob)object).invokeSuspend(object2);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int mode = this.mode;
        String key = this.key;
        List items = this.items;
        switch (mode) {
            default: {
                // Rethrows if the value passed in is a failed Result, before any write happens.
                kotlin.ResultKt.throwOnFailure(object);
                Object result;
                try {
                    String json = MediaDataManager.getGson().toJson(items);
                    // Returns MMKV's boolean write result; any exception from serializing or
                    // writing is swallowed and Unit is returned instead.
                    result = MediaDataManager.mmkv.encode(key, json);
                } catch (Exception e) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 0: 
        }
        kotlin.ResultKt.throwOnFailure(object);
        Object result;
        try {
            String json = MediaDataManager.getGson().toJson(items);
            result = MediaDataManager.mmkv.encode(key, json);
        } catch (Exception e) {
            result = Unit.INSTANCE;
        }
        return result;
    }
}
