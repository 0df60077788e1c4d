/*
 * Keeps a LiveData value in step with a content query. While observers are active, an RxJava
 * subscription runs the query once and again after each change to the query's URI, and posts every
 * result. createQuery supplies the query, subscribe builds the StorIO and RxJava chain, and
 * onActive and onInactive start and stop it. The subscription field is the only state, and each
 * subscribe call disposes and replaces it. setFilter changes the query's filter and restarts the
 * chain.
 */
package app.contacts.viewmodel;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;

import androidx.lifecycle.LiveData;

import app.contacts.query.ContentQuery;
import app.contacts.query.QueryObserver;

import com.pushtorefresh.storio3.contentresolver.impl.DefaultStorIOContentResolver;
import com.pushtorefresh.storio3.contentresolver.impl.RxChangesObserver;
import com.pushtorefresh.storio3.contentresolver.operations.get.GetResolver;
import com.pushtorefresh.storio3.contentresolver.operations.get.PreparedGetCursor;
import com.pushtorefresh.storio3.contentresolver.queries.Query;
import com.pushtorefresh.storio3.internal.Environment;
import com.pushtorefresh.storio3.operations.internal.FlowableOnSubscribeExecuteAsBlocking;
import com.pushtorefresh.storio3.operations.internal.MapSomethingToExecuteAsBlocking;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.flowable.FlowableConcatArray;
import io.reactivex.internal.operators.flowable.FlowableCreate;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.internal.operators.flowable.FlowableMap;
import io.reactivex.internal.operators.flowable.FlowableObserveOn;
import io.reactivex.internal.operators.flowable.FlowableSubscribeOn;
import io.reactivex.internal.subscribers.LambdaSubscriber;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.reactivestreams.Publisher;

public abstract class AbstractQueryViewModel<Q extends ContentQuery<T>, T> extends LiveData<T> {
		/**
		 * null before the first subscribe; onInactive disposes it but does not clear it.
		 */
		public Disposable subscription;


		/**
		 * Returns the query whose results this LiveData publishes
		 */
		public abstract Q createQuery();

		/**
		 * Disposes the current subscription, if any, and subscribes to the results of the query
		 */
		public final void subscribe() {
				// Disposing first keeps at most one chain posting values, so a restart cannot
				// interleave old and new results.
				Disposable current = subscription;
				if (current != null) {
						current.dispose();
				}
				Q query = createQuery();
				ObserverFunction observer = new ObserverFunction(this);
				Objects.requireNonNull(query);
				Intrinsics.checkNotNullParameter(observer, "observer");
				// Built from the observer and the query, and called with every cursor the chain
				// emits.
				Function1 onCursor = new QueryObserver(observer, query);
				DefaultStorIOContentResolver storIOContentResolver = query.getStorIOContentResolver();
				Objects.requireNonNull(storIOContentResolver);
				Query storIOQuery = query.getStorIOQuery();
				GetResolver<Cursor> resolver = PreparedGetCursor.CompleteBuilder.STANDARD_GET_RESOLVER;
				PreparedGetCursor preparedQuery = new PreparedGetCursor(storIOContentResolver, resolver, storIOQuery);
				Environment.throwExceptionIfRxJava2IsNotAvailable("asRxFlowable()");
				Uri uri = storIOQuery.uri;
				Objects.requireNonNull(storIOContentResolver);
				Set set = Collections.singleton(uri);
				Environment.throwExceptionIfRxJava2IsNotAvailable("Observing changes in StorIOContentProvider");
				android.content.ContentResolver contentResolver = storIOContentResolver.contentResolver;
				Handler handler = storIOContentResolver.contentObserverHandler;
				int sdkInt = Build.VERSION.SDK_INT;
				// Emits the current result first, then a new result on every change of the URI
				RxChangesObserver uriChanges = new RxChangesObserver(set, sdkInt, handler, contentResolver);
				// LATEST keeps only the newest change signal when requeries fall behind, so a
				// burst of changes causes fewer reruns rather than a queue.
				FlowableCreate changes = new FlowableCreate<>(uriChanges, BackpressureStrategy.LATEST);
				MapSomethingToExecuteAsBlocking requery = new MapSomethingToExecuteAsBlocking<>(preparedQuery);
				// Each change notification becomes a blocking run of the same prepared query,
				// giving a fresh Cursor.
				FlowableMap requeried = new FlowableMap<>(changes, requery);
				FlowableOnSubscribeExecuteAsBlocking initialQuery = new FlowableOnSubscribeExecuteAsBlocking<>(preparedQuery);
				// Concatenation delivers the initial result first, then one result per change, in
				// order.
				Publisher[] sources = {new FlowableCreate<>(initialQuery, BackpressureStrategy.LATEST), requeried};
				Flowable flowable = new FlowableConcatArray<>(sources, false);
				Scheduler defaultScheduler = storIOContentResolver.defaultRxScheduler;
				if (defaultScheduler != null) {
						// flowable is the concat here, never a FlowableCreate, so this flag is
						// always true.
						boolean requestOn = !(flowable instanceof FlowableCreate);
						flowable = new FlowableSubscribeOn<>(flowable, defaultScheduler, requestOn);
				}
				Scheduler ioScheduler = Schedulers.io();
				Objects.requireNonNull(ioScheduler, "scheduler is null");
				boolean requestOn = !(flowable instanceof FlowableCreate);
				// When defaultRxScheduler is set, the inner subscribeOn is the one the query
				// actually runs on; otherwise the io scheduler runs it.
				FlowableSubscribeOn subscribedOn = new FlowableSubscribeOn<>(flowable, ioScheduler, requestOn);
				Scheduler mainThread = AndroidSchedulers.mainThread();
				int bufferSize = Flowable.bufferSize();
				ObjectHelper.verifyPositive(bufferSize, "bufferSize");
				// Results arrive on the main thread; false keeps an error from overtaking buffered
				// results.
				Flowable observedOn = new FlowableObserveOn<>(subscribedOn, mainThread, false, bufferSize);
				Consumer onNext = onCursor::invoke;
				Consumer onError = Functions.ON_ERROR_MISSING;
				Action onComplete = Functions.EMPTY_ACTION;
				FlowableInternalHelper.RequestMax onSubscribe = FlowableInternalHelper.RequestMax.INSTANCE;
				LambdaSubscriber subscriber = new LambdaSubscriber<>(onNext, onError, onComplete, onSubscribe);
				observedOn.subscribe(subscriber);
				Intrinsics.checkNotNullExpressionValue(subscriber, "_ioContentResolver\n     \u2026bscribe(observer::invoke)");
				// Stored so that the next subscribe call or onInactive can dispose it.
				this.subscription = subscriber;
		}

		public AbstractQueryViewModel(Context context) {
				super();
				Intrinsics.checkNotNullParameter(context, "context");
		}

		// Redeclared so that ObserverFunction in this package can post values
		@Override
		protected void postValue(T value) {
				super.postValue(value);
		}

		@Override
		public void onActive() {
				// Runs when the first observer becomes active, and each activation reruns the
				// query to deliver a current result.
				subscribe();
		}

		@Override
		public void onInactive() {
				// Runs when the last active observer leaves and stops watching the URI, so no
				// queries run unobserved.
				Disposable current = subscription;
				if (current != null) {
						current.dispose();
				}
		}

		/**
		 * An empty string clears the filter. The filter is stored on the query instance that
		 * createQuery returns, then a fresh subscription picks it up: at once while observed, else
		 * at the next onActive.
		 */
		public final synchronized void setFilter(String filter) {
				Q query = createQuery();
				Objects.requireNonNull(query);
				// The shown subclasses return the same lazily built query on every call, so the
				// createQuery in the next subscribe sees this value.
				query.filter = Intrinsics.areEqual(filter, "") ? null : filter;
				// synchronized makes concurrent calls apply one after another, each with its own
				// restart.
				if (hasActiveObservers()) subscribe();
		}
}
