package com.telsavio.telsavio.task;

/**
 * A receiver of delivered values, as LanbeLia.CollectsEntozoon_2.
 */
public interface CollectsEntozoon_2<T> extends LanbeLia.CollectsEntozoon_2<T> {
}
