/*
 * Publishes the phone numbers of one contact, or of all contacts when contactId is null, as a live
 * value through one lazily built PhoneNumberQuery.
 */
package app.contacts.viewmodel;

import android.content.Context;

import app.contacts.query.ContentQuery;
import app.contacts.query.PhoneNumberQuery;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneViewModel extends AbstractQueryViewModel {
		public final Lazy query;
		public final Long contactId;
		@Override
		public ContentQuery createQuery() {
				return (PhoneNumberQuery)query.getValue();
		}

		public PhoneViewModel(final Context context, Long contactId) {
				super(context);

				Intrinsics.checkNotNullParameter(context, "context");
				this.contactId = contactId;
				query = LazyKt.lazy(new Function0<Object>() {

						@Override
						public Object invoke() {
								// The field is read here; it is always set before the lazy can
								// run, since the lambda runs only on the first createQuery.
								return new PhoneNumberQuery(context, PhoneViewModel.this.contactId);
						}
				});
		}
}
