/*
 * Adapts a view model's postValue to a Kotlin one-argument function, so each result passed to
 * invoke is posted to that LiveData.
 */
package app.contacts.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ObserverFunction extends FunctionReferenceImpl implements Function1 {
		@Override
		public Object invoke(Object value) {
				((AbstractQueryViewModel)this.receiver).postValue(value);
				return Unit.INSTANCE;
		}

		public ObserverFunction(Object receiver) {
				// Arity 1, bound to the given receiver.
				super(1, receiver, AbstractQueryViewModel.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
		}
}
