package com.landeto.ecare.access.response.model;

import android.os.Parcelable;

/**
 * Base error interface for the application.
 */
public interface LandetoError extends Parcelable {
}
