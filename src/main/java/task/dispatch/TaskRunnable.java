/*
 * Packs a small job into a Runnable so it can be posted to a handler or executor: the int type
 * code picks a branch of run()'s switch, and the two Object fields carry that branch's operands.
 * Each branch casts primary and secondary to the types it expects, so whoever builds the task must
 * pair the code with matching objects. The branches bridge futures to coroutine continuations and
 * work futures, forward values to callbacks, write pending account data, report collected signals,
 * build and submit log payloads, and resolve a service version before posting follow-up work to
 * the main thread. The task keeps its state only in its final fields; the branches change the
 * objects they are handed.
 */
package task.dispatch;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;

import androidx.work.ForegroundInfo;
import androidx.work.Logger;
import androidx.work.Worker;

import com.bytedance.applog.IHeaderCustomTimelyCallback;
import com.bytedance.applog.oneid.IDBindCallback;
import com.bytedance.applog.oneid.IDBindResult;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CompletableJob;

import callbacks.PostedTask;
import callbacks.ValueConsumer;
import common.KeyUtil;
import app.util.CompatUtils;
import config.Options;
import drawing.DrawHolder;
import executors.GuardHolder;
import fonts.FontHolder;
import foreground.Request;
import foreground.Service;
import futures.ResultFuture;
import futures.StopMarker;
import host.Host;
import ignite.Checker;
import jobs.JobFactory;

import logging.JsonUtil;
import logging.LogEvent;
import logging.LogPayload;
import logging.Settings2;
import app.logging.SettingsStore;
import app.logging.TaskScheduler;
import app.logging.TimedTask;

import logs.DebugLog;
import model.Callback;
import model.Descriptor;
import model.SignalResult;
import monitor.Monitor;
import outcome.Outcome;
import outcome.OutcomeCompanion;
import recreate.Recreator;
import recreate.Tracker;
import reporting.ErrorCode;
import reporting.ErrorReporter;
import resources.FontCallback;
import scheduling.ScheduleRequest;
import signals.SignalCallback;
import sync.SyncState;
import tasks.ServiceTask;
import threads.MainThread;
import tracing.Tracing;
import versions.Result;
import worker.Registry;
import worker.ServiceEntry;

import org.json.JSONObject;

public final class TaskRunnable implements Runnable {
    /**
     * Untyped operands; a type code paired with objects of the wrong types fails with
     * ClassCastException only when run() reaches the cast.
     */
    public final Object primary;
    public final int taskType;
    public final Object secondary;

    /**
     * Stores the arguments in order: type code, then primary, then secondary.
     */
    public TaskRunnable(int i, Object obj, Object obj2) {
        this.taskType = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final void run() {
        // Each branch returns on its own, so no case falls through; any code outside 0 to 22, such
        // as -1 or 23, lands in default, which treats primary as a ServiceEntry.
        switch (this.taskType) {
            // Cases 0 to 2 share one pattern: prepare the host, then send it a message whose code
            // depends on the case, carrying secondary; if the host has no handler, the message is
            // dropped.
            case 0: {
                SurfaceHost host = (SurfaceHost) this.primary;
                SurfaceHost.prepare(host);
                if (SurfaceHost.handlerOf(host) != null) {
                    SurfaceHost.handlerOf(host).obtainMessage(111, (SurfaceTexture) this.secondary).sendToTarget();
                }
                return;
            }
            case 1: {
                SurfaceHost host = (SurfaceHost) this.primary;
                SurfaceHost.prepare(host);
                if (SurfaceHost.handlerOf(host) != null) {
                    SurfaceHost.handlerOf(host).obtainMessage(110, (SurfaceHolder) this.secondary).sendToTarget();
                }
                return;
            }
            case 2: {
                SurfaceHost host = (SurfaceHost) this.primary;
                SurfaceHost.prepare(host);
                if (SurfaceHost.handlerOf(host) != null) {
                    SurfaceHost.handlerOf(host).obtainMessage(107, (com.bykv.vk.openvk.rk.rk.rk.aAs.iiII_2) this.secondary).sendToTarget();
                }
                return;
            }
            // The registry entry is looked up under the registry's lock, and that lock is released
            // before the descriptor is inspected; only a descriptor that exists and reports ready
            // is recorded.
            case 3: {
                SyncState syncState = (SyncState) this.primary;
                Object obj2 = this.secondary;
                Registry registry = syncState.store.registry;
                String str2 = (String) obj2;
                Descriptor descriptor;
                synchronized (registry.lock) {
                    ServiceEntry entry = registry.findEntry(str2);
                    descriptor = entry != null ? entry.descriptor : null;
                }
                if (descriptor != null && descriptor.isReady()) {
                    // Both maps use the same KeyUtil key and are updated under the owner's lock,
                    // so pending and jobs change together; a repeated key replaces the earlier
                    // descriptor and job.
                    synchronized (syncState.owner) {
                        syncState.pending.put(KeyUtil.keyOf(descriptor), descriptor);
                        CompletableJob create = JobFactory.create(syncState.scope, descriptor, ((Options) syncState.options).settings, syncState);
                        syncState.jobs.put(KeyUtil.keyOf(descriptor), create);
                    }
                    return;
                }
                return;
            }
            case 4: {
                // Bridges a ListenableFuture to a coroutine: get() blocks this thread until the
                // future finishes, and its value resumes the continuation.
                CancellableContinuationImpl continuation = (CancellableContinuationImpl) this.secondary;
                try {
                    OutcomeCompanion companion = Outcome.COMPANION;
                    continuation.resumeWith(((ListenableFuture) this.primary).get());
                    return;
                } catch (Throwable e) {
                    // When get() fails, the future's own failure is usually wrapped, so the cause
                    // is unwrapped; a throwable with no cause is used as is.
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        cause = e;
                    }
                    // The test is on the caught throwable itself, not on its cause; a cancelled
                    // future cancels the continuation instead of resuming it with a failure.
                    if (e instanceof CancellationException) {
                        continuation.cancel(cause);
                        return;
                    }
                    OutcomeCompanion companion2 = Outcome.COMPANION;
                    continuation.resumeWith(CompatUtils.wrapException(cause));
                    return;
                }
            }
            case 5: {
                ResultFuture resultFuture = (ResultFuture) this.secondary;
                try {
                    // Any throwable from getForegroundInfo fails the future, so its waiters are
                    // not left pending.
                    resultFuture.complete(((Worker) this.primary).getForegroundInfo());
                    return;
                } catch (Throwable e) {
                    resultFuture.fail(e);
                    return;
                }
            }
            case 6:
                try {
                    // Primary must be an Integer soft-input mode; a missing window skips the call,
                    // and any Exception, a bad cast included, is swallowed.
                    Activity activity = (Activity) this.secondary;
                    Window window = activity.getWindow();
                    if (window != null) {
                        window.setSoftInputMode(((Integer) this.primary).intValue());
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 7:
                ((Host) this.primary).manager.attach((Activity) this.secondary);
                return;
            case 8: {
                // The typeface is delivered only when the holder has a callback; otherwise it is
                // dropped.
                FontHolder fontHolder = (FontHolder) this.secondary;
                Typeface typeface = (Typeface) this.primary;
                FontCallback fontCallback = (FontCallback) fontHolder.callback;
                if (fontCallback != null) {
                    fontCallback.onFontRetrieved(typeface);
                }
                return;
            }
            case 9: {
                ValueConsumer valueConsumer = (ValueConsumer) this.secondary;
                valueConsumer.accept(this.primary);
                return;
            }
            case 10:
                ((Tracker) this.secondary).value = this.primary;
                return;
            case 11:
                ((Application) this.secondary).unregisterActivityLifecycleCallbacks((Tracker) this.primary);
                return;
            case 12: {
                Object obj4 = this.primary;
                Object obj5 = this.secondary;
                try {
                    Method method = Recreator.cachedMethod;
                    if (method != null) {
                        // The cached method takes an extra string argument; when it is null, the
                        // fallback is called with only the two objects and the flag.
                        method.invoke(obj5, obj4, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        Recreator.fallbackMethod.invoke(obj5, obj4, Boolean.FALSE);
                    }
                } catch (RuntimeException e2) {
                    // Only a plain RuntimeException, exactly that class, whose message starts with
                    // "Unable to stop" is rethrown. An IllegalStateException with the same message
                    // is swallowed because getClass() differs, as is every other failure.
                    if (e2.getClass() == RuntimeException.class && e2.getMessage() != null && e2.getMessage().startsWith("Unable to stop")) {
                        throw e2;
                    }
                } catch (Throwable unused4) {
                }
                return;
            }
            case 13: {
                SignalCallback signalCallback = (SignalCallback) this.secondary;
                SignalResult signalResult = (SignalResult) this.primary;
                HashMap map = (HashMap) signalResult.signals;
                // A non-empty map is reported as its JSON text, e.g. {a=1} gives {"a":1}. An empty
                // map with no error reports an empty string as success, and an empty map with an
                // error reports failure.
                if (map.size() > 0) {
                    signalCallback.onSignalsCollected(new JSONObject(map).toString());
                } else {
                    String error = (String) signalResult.error;
                    if (error == null) {
                        signalCallback.onSignalsCollected("");
                    } else {
                        signalCallback.onSignalsCollectionFailed(error);
                    }
                }
                return;
            }
            case 14: {
                Logger instance = Logger.get();
                int flags = ScheduleRequest.FLAG;
                // The scheduler takes an array, so the single descriptor is wrapped in a
                // one-element array.
                Descriptor[] descriptors = new Descriptor[]{(Descriptor) this.secondary};
                instance.getClass();
                ScheduleRequest scheduleRequest = (ScheduleRequest) this.primary;
                scheduleRequest.scheduler.schedule(descriptors);
                return;
            }
            case 15:
                // The finally block always makes the follow-up call on secondary under secondary's
                // lock, even when primary throws; that exception still propagates afterwards.
                try {
                    ((Runnable) this.primary).run();
                    return;
                } finally {
                    androidx.appcompat.app.ill11l1_2 owner = (androidx.appcompat.app.ill11l1_2) this.secondary;
                    synchronized (owner.iIilIii1) {
                        owner.iiII();
                    }
                }
            case 16: {
                Request request = (Request) this.primary;
                // A request whose future already holds a StopMarker is left alone.
                if (!(request.future.result instanceof StopMarker)) {
                    try {
                        // Blocks until secondary yields the ForegroundInfo; a null value is
                        // treated as an error and fails the request like any other throwable.
                        ForegroundInfo foregroundInfo = (ForegroundInfo) ((ResultFuture) this.secondary).get();
                        if (foregroundInfo == null) {
                            throw new IllegalStateException("Worker was marked important (" + request.workSpec.id + ") but did not provide ForegroundInfo");
                        }
                        Logger instance2 = Logger.get();
                        int i3 = Request.FLAG;
                        String str3 = request.workSpec.id;
                        instance2.getClass();
                        ResultFuture future = request.future;
                        Service service = request.service;
                        Context context = request.context;
                        UUID id = request.workRequest.getId();
                        service.getClass();
                        // The service task runs on the service's executor and completes this new
                        // future, and request.future is tied to it so the request finishes when
                        // that task does.
                        ResultFuture resultFuture = new ResultFuture();
                        service.executor.execute(new ServiceTask(service, resultFuture, id, foregroundInfo, context, 1));
                        future.completeFrom(resultFuture);
                        return;
                    } catch (Throwable e3) {
                        request.future.fail(e3);
                        return;
                    }
                }
                return;
            }
            case 17: {
                // Tracing is initialised and the monitor flag is set before the draw state is
                // marked done, secondary is removed as a draw listener from primary's view, and
                // the pending entries are cleared.
                Monitor monitor = Monitor.getInstance();
                monitor.getClass();
                Tracing.init();
                monitor.flag.set(true);
                ((DrawHolder) this.primary).state.done = true;
                View view = ((DrawHolder) this.primary).view;
                DrawHolder listener = (DrawHolder) this.secondary;
                view.getViewTreeObserver().removeOnDrawListener(listener);
                ((DrawHolder) this.primary).state.pending.clear();
                return;
            }
            case 18: {
                GuardHolder guardHolder = (GuardHolder) this.primary;
                // In strict mode, this thread gets a policy under which detected network access
                // kills the process.
                if (guardHolder.strict) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                // Any throwable from the wrapped task is caught and not rethrown, so a failing
                // task does not end the running thread.
                try {
                    ((Runnable) this.secondary).run();
                } catch (Throwable th) {
                    guardHolder.logger.getClass();
                    Log.isLoggable("GlideExecutor", 6);
                }
                return;
            }
            case 19: {
                List<Settings2> list = (List) this.secondary;
                // A null or empty list does nothing.
                if (list != null && list.size() > 0) {
                    LogPayload logPayload = new LogPayload();
                    TaskScheduler taskScheduler = (TaskScheduler) this.primary;
                    TimedTask timedTask = taskScheduler.timedTask;
                    // The header JSON is built from the source body, and the optional callback may
                    // modify it before it goes into the payload.
                    JSONObject jSONObject = JsonUtil.toJson(taskScheduler.source.getBody());
                    IHeaderCustomTimelyCallback iHeaderCustomTimelyCallback = timedTask.holder.callback;
                    if (iHeaderCustomTimelyCallback != null) {
                        iHeaderCustomTimelyCallback.updateHeader(jSONObject);
                    }
                    logPayload.json = jSONObject;
                    logPayload.tag = ((TaskScheduler) this.primary).request.tag;
                    ArrayList arrayList = new ArrayList();
                    // Only LogEvent items go into the payload; the whole list, other items
                    // included, is still what gets reported or handed on below.
                    for (Settings2 settings2 : list) {
                        if (settings2 instanceof LogEvent) {
                            arrayList.add((LogEvent) settings2);
                        }
                    }
                    logPayload.events = arrayList;
                    // The steps run in order: prepare the header, finish the payload, then compute
                    // the id from the finished payload.
                    logPayload.prepareHeader();
                    logPayload.finish();
                    logPayload.id = logPayload.buildId();
                    // On a successful submit, lastTime is reset to 0 and the session callback
                    // receives the list. Otherwise the current time is recorded and the list goes
                    // to the handler as message 8.
                    if (((TaskScheduler) this.primary).timedTask.submit(logPayload)) {
                        TaskScheduler taskScheduler2 = (TaskScheduler) this.primary;
                        taskScheduler2.lastTime = 0L;
                        ((Callback) taskScheduler2.getSession().callback).onResult((List) this.secondary);
                        return;
                    }
                    ((TaskScheduler) this.primary).lastTime = System.currentTimeMillis();
                    ((TaskScheduler) this.primary).handler.obtainMessage(8, (List) this.secondary).sendToTarget();
                }
                return;
            }
            case 20:
                ((IDBindCallback) this.secondary).onSuccess((IDBindResult) this.primary);
                return;
            case 21: {
                SettingsStore settingsStore = (SettingsStore) this.primary;
                AccountManager accountManager = settingsStore.manager;
                ConcurrentHashMap hashMap = settingsStore.pendingData;
                try {
                    // Pending values are written only when there are some and an AccountManager is
                    // present; each value leaves the map once written, so one added meanwhile stays.
                    if (hashMap.size() > 0 && accountManager != null) {
                        // Iterating a ConcurrentHashMap while removing from it does not throw
                        // ConcurrentModificationException; the iterator may or may not see entries
                        // added during the loop.
                        for (Map.Entry entry2 : (Set<Map.Entry>) hashMap.entrySet()) {
                            if (entry2 != null) {
                                accountManager.setUserData((Account) this.secondary, (String) entry2.getKey(), (String) entry2.getValue());
                                hashMap.remove(entry2.getKey(), entry2.getValue());
                            }
                        }
                    }
                    return;
                } catch (Throwable e4) {
                    settingsStore.logger.log.error(Collections.singletonList("AccountCacheHelper"), "Set account failed", e4, new Object[0]);
                    return;
                }
            }
            case 22: {
                Checker checker = (Checker) this.primary;
                Result result;
                // Falls back to an empty, unsupported version when the service is inactive or unreadable
                resolve: {
                    if (checker.isActive()) {
                        try {
                            String version = checker.service.version();
                            result = KeyUtil.parseVersion(new JSONObject(version));
                            break resolve;
                        } catch (Exception e5) {
                            Object[] objArr = new Object[2];
                            objArr[0] = "IgniteAuthenticationComponent";
                            ErrorReporter.report(ErrorCode.ONE_DT_GENERAL_ERROR, e5);
                            objArr[1] = e5.toString();
                            DebugLog.log("%s: resolveIgniteServiceVersion : unable to resolve version : %s", objArr);
                        }
                    }
                    result = new Result(false, "");
                }
                // The result is stored before secondary is posted, so the posted task finds it
                // already in place when it runs on the main thread.
                checker.result = result;
                MainThread.handler.post((PostedTask) this.secondary);
                return;
            }
            default: {
                ServiceEntry serviceEntry = (ServiceEntry) this.primary;
                // As in case 16, an event already holding a StopMarker is left alone.
                if (!(serviceEntry.event.result instanceof StopMarker)) {
                    try {
                        ((ListenableFuture) this.secondary).get();
                        Logger instance3 = Logger.get();
                        int i4 = ServiceEntry.FLAG;
                        String str4 = serviceEntry.descriptor.id;
                        instance3.getClass();
                        serviceEntry.event.completeFrom(serviceEntry.worker.startWork());
                        return;
                    } catch (Throwable e6) {
                        serviceEntry.event.fail(e6);
                        return;
                    }
                }
                return;
            }
        }
    }

    // Variant taking the secondary object first; the flag is not used.
    public TaskRunnable(Object obj, int i, Object obj2, boolean z) {
        // Example: new TaskRunnable(a, 4, b, false) sets secondary to a and primary to b, so case
        // 4 reads b as the future and a as the continuation.
        this.taskType = i;
        this.secondary = obj;
        this.primary = obj2;
    }
}
