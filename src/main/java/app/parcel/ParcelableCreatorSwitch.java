/*
 * Serves as one Parcelable creator for six saved-state types, chosen by the kind value given at
 * construction. Both createFromParcel overloads and newArray switch on that same kind, so a
 * creator always reads and allocates one type: 0 gives SavedState, 1 NestedSavedState, 2 to 4 give
 * r1_2, h_2 and H_2, and any other value gives q0_2. The overload without a ClassLoader follows
 * the other step for step and passes null wherever a loader would go.
 */
package app.parcel;

import viewstate.NestedSavedState;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.r1_2;
import androidx.coordinatorlayout.widget.h_2;
import androidx.fragment.app.H_2;
import androidx.recyclerview.widget.q0_2;

public final class ParcelableCreatorSwitch implements Parcelable.ClassLoaderCreator {
	// Selects which saved-state type this creator reads and allocates
	public final int kind;

	public ParcelableCreatorSwitch(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
		switch (kind) {
			// Kind 0 accepts only a null nested parcelable and then returns the shared EMPTY_STATE
			// instance, not a new object; any non-null value throws.
			case 0:
				Parcelable parcelable = parcel.readParcelable(loader);
				if (parcelable == null) {
					return SavedState.EMPTY_STATE;
				}
				throw new IllegalStateException("superState must be null");
			case 1:
				// After the constructor reads its own part, the two ints and then the nested
				// parcelable are read in this fixed order, which must match the order they were
				// written in.
				NestedSavedState state = new NestedSavedState(parcel, loader);
				state.primaryValue = parcel.readInt();
				state.secondaryValue = parcel.readInt();
				state.childState = parcel.readParcelable(loader);
				return state;
			case 2:
				return new r1_2(parcel, loader);
			case 3:
				return new h_2(parcel, loader);
			case 4:
				return new H_2(parcel, loader);
			// Any kind outside 0 to 4, negatives included, falls through to this branch.
			default:
				return new q0_2(parcel, loader);
		}
	}

	@Override
	public final Object[] newArray(int size) {
		switch (kind) {
			case 0:
				return new SavedState[size];
			case 1:
				return new NestedSavedState[size];
			case 2:
				return new r1_2[size];
			case 3:
				return new h_2[size];
			case 4:
				return new H_2[size];
			default:
				// Allocates only the array; newArray never creates the elements, so each slot
				// starts out null.
				return new q0_2[size];
		}
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		switch (kind) {
			case 0:
				// With a null loader, Parcel uses its default class loader to read the nested
				// parcelable.
				Parcelable parcelable = parcel.readParcelable(null);
				if (parcelable == null) {
					return SavedState.EMPTY_STATE;
				}
				throw new IllegalStateException("superState must be null");
			case 1:
				NestedSavedState state = new NestedSavedState(parcel, null);
				state.primaryValue = parcel.readInt();
				state.secondaryValue = parcel.readInt();
				state.childState = parcel.readParcelable(null);
				return state;
			case 2:
				return new r1_2(parcel, null);
			case 3:
				return new h_2(parcel, null);
			case 4:
				return new H_2(parcel, null);
			default:
				// Like the loader overload, an unknown kind builds q0_2 here, so both overloads
				// agree for every kind.
				return new q0_2(parcel, null);
		}
	}
}
