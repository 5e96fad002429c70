package com.telsavio.telsavio.task;

/**
 * A receiver of delivered values, as LanbeLia.ValueListener.
 */
public interface DeliveredValueListener<T> extends LanbeLia.ValueListener<T> {
}
