/*
 * Publishes the results of a ContactsQueryLoader as a live value. The loader is created on first
 * use, and every later createQuery call returns that same instance.
 */
package app.contacts.viewmodel;

import android.content.Context;

import app.contacts.query.ContactsQueryLoader;
import app.contacts.query.ContentQuery;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsViewModel extends AbstractQueryViewModel {
		public final Lazy query;
		@Override
		public ContentQuery createQuery() {
				return (ContactsQueryLoader)query.getValue();
		}

		public ContactsViewModel(Context context) {
				super(context);
				Intrinsics.checkNotNullParameter(context, "context");
				query = LazyKt.lazy(new Function0<Object>() {

						@Override
						public Object invoke() {
								// Built on the first getValue from the captured context.
								return new ContactsQueryLoader(context, null);
						}
				});
		}
}
