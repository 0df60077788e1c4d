/*
 * Publishes the whole call log, newest first, as a live value. One CallLogQuery is kept for the
 * model's lifetime, so a filter set on it survives resubscribing.
 */
package app.contacts.viewmodel;

import android.content.Context;

import app.contacts.query.CallLogQuery;
import app.contacts.query.ContentQuery;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CallLogViewModel extends AbstractQueryViewModel {
		public final Lazy query;
		@Override
		public ContentQuery createQuery() {
				return (CallLogQuery)query.getValue();
		}

		public CallLogViewModel(Context context) {
				super(context);
				Intrinsics.checkNotNullParameter(context, "context");
				query = LazyKt.lazy(new Function0<Object>() {

						@Override
						public Object invoke() {
								// A null callId leaves the selection to the filter alone.
								return new CallLogQuery(context, null);
						}
				});
		}
}
