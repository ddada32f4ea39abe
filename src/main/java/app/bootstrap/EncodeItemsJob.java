package app.bootstrap;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * A coroutine body that writes items as JSON to MMKV under key; modes 0 and 1 do the same work.
 */
public final class EncodeItemsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final String key;
    public final int mode;

    public EncodeItemsJob(List list, String string2, Continuation continuation, int n) {
        super(2, continuation);
        this.mode = n;
        this.items = list;
        this.key = string2;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        int n = this.mode;
        switch (n) {
            default: {
                List list = this.items;
                String string2 = this.key;
                EncodeItemsJob v0 = new EncodeItemsJob(list, string2, continuation, 1);
                return v0;
            }
            case 0: 
        }
        List list = this.items;
        String string2 = this.key;
        EncodeItemsJob v1 = new EncodeItemsJob(list, string2, continuation, 0);
        return v1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.mode;
        object = (CoroutineScope)object;
        object2 = (Continuation)object2;
        switch (n) {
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
        int n = this.mode;
        String string2 = this.key;
        List list = this.items;
        switch (n) {
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // This rethrows any failure passed in as the resume value before any work is done.
                kotlin.ResultKt.throwOnFailure(object);
                Object result;
                try {
                    String json = MediaDataManager.getGson().toJson(list);
                    // The result is the encode return value; if serialising or encoding throws, it
                    // returns Unit instead, so the caller gets no error.
                    result = MediaDataManager.mmkv.encode(string2, json);
                } catch (Exception e) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 0: 
        }
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        Object result;
        try {
            String json = MediaDataManager.getGson().toJson(list);
            result = MediaDataManager.mmkv.encode(string2, json);
        } catch (Exception e) {
            result = Unit.INSTANCE;
        }
        return result;
    }
}
