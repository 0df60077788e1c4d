package app.contacts.viewmodel;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;

import androidx.lifecycle.LiveData;

import app.contacts.query.ContentQuery;
import app.contacts.query.QueryObserver;

import j.b.g_2;
import j.b.o.e.a.e;
import j.b.o.e.a.f_2;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * LiveData that republishes query results while it has active observers and stops querying when it
 * has none.
 */
public abstract class AbstractQueryViewModel<Q extends ContentQuery<T>, T> extends LiveData<T> {
		public j.b.l.b_2 subscription;


		/**
		 * Returns the query whose results this LiveData publishes
		 */
		public abstract Q createQuery();

		/**
		 * Disposes the current subscription, if any, and subscribes to the results of the query
		 */
		public final void subscribe() {
				// Disposing first leaves only one live stream. Otherwise the old query would keep
				// posting values alongside the new one.
				j.b.l.b_2 current = subscription;
				if (current != null) {
						current.d();
				}
				Q query = createQuery();
				ObserverFunction observer = new ObserverFunction(this);
				Objects.requireNonNull(query);
				Intrinsics.checkNotNullParameter(observer, "observer");
				// Each cursor the query emits goes to the QueryObserver, which hands the result to
				// postValue through ObserverFunction.
				Function1 onCursor = new QueryObserver(observer, query);
				b.m.a.c.c.a storIOContentResolver = query.getStorIOContentResolver();
				Objects.requireNonNull(storIOContentResolver);
				b.m.a.c.e.a storIOQuery = query.getStorIOQuery();
				b.m.a.c.d.a.b_2<Cursor> resolver = b.m.a.c.d.a.d.b_2.a;
				b.m.a.c.d.a.d preparedQuery = new b.m.a.c.d.a.d(storIOContentResolver, resolver, storIOQuery);
				b.m.a.e.a.a("asRxFlowable()");
				Uri uri = storIOQuery.a_4;
				Objects.requireNonNull(storIOContentResolver);
				Set set = Collections.singleton(uri);
				b.m.a.e.a.a("Observing changes in StorIOContentProvider");
				android.content.ContentResolver contentResolver = storIOContentResolver.b;
				Handler handler = storIOContentResolver.c;
				int sdkInt = Build.VERSION.SDK_INT;
				// Emits the current result first, then a new result on every change of the URI
				b.m.a.c.c.b_2 uriChanges = new b.m.a.c.c.b_2(set, sdkInt, handler, contentResolver);
				int unusedBufferSize = j.b.a.a_4;
				j.b.o.e.a.c changes = new j.b.o.e.a.c<>(uriChanges, 5);
				b.m.a.f.b.b_2 requery = new b.m.a.f.b.b_2<>(preparedQuery);
				e requeried = new e<>(changes, requery);
				b.m.a.f.b.a initialQuery = new b.m.a.f.b.a<>(preparedQuery);
				o.a.a[] sources = {new j.b.o.e.a.c<>(initialQuery, 5), requeried};
				j.b.a flowable = new j.b.o.e.a.b_2<>(sources, false);
				g_2 defaultScheduler = storIOContentResolver.d;
				if (defaultScheduler != null) {
						boolean requestOn = !(flowable instanceof j.b.o.e.a.c);
						flowable = new j.b.o.e.a.g_2<>(flowable, defaultScheduler, requestOn);
				}
				g_2 ioScheduler = j.b.q.a.b;
				Objects.requireNonNull(ioScheduler, "scheduler is null");
				boolean requestOn = !(flowable instanceof j.b.o.e.a.c);
				j.b.o.e.a.g_2 subscribedOn = new j.b.o.e.a.g_2<>(flowable, ioScheduler, requestOn);
				g_2 mainThread = j.b.k.a.a.a();
				int bufferSize = j.b.a.a_4;
				j.b.o.b.b_2.a(bufferSize, "bufferSize");
				j.b.a observedOn = new f_2<>(subscribedOn, mainThread, false, bufferSize);
				// postValue is valid from any thread, so delivery does not depend on which thread
				// runs onNext.
				j.b.n.c onNext = (j.b.n.c<Cursor>) onCursor::invoke;
				j.b.n.c onError = j.b.o.b.a.d;
				j.b.n.a onComplete = j.b.o.b.a.b;
				j.b.o.e.a.d onSubscribe = j.b.o.e.a.d.INSTANCE;
				j.b.o.h.c subscriber = new j.b.o.h.c<>(onNext, onError, onComplete, onSubscribe);
				observedOn.a(subscriber);
				Intrinsics.checkNotNullExpressionValue(subscriber, "_ioContentResolver\n     \u2026bscribe(observer::invoke)");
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
				subscribe();
		}

		@Override
		public void onInactive() {
				j.b.l.b_2 current = subscription;
				if (current != null) {
						current.d();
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
				query.filter = Intrinsics.areEqual(filter, "") ? null : filter;
				if (hasActiveObservers()) subscribe();
		}
}
