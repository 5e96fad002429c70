package com.bribeza.networklibrary.http.librequest.task;

import com.bribeza.networklibrary.http.librequest.ScientificoromanticYowlers_2;

/**
 * Result handed to a request's callback.
 */
public class PoretProtore_2<T> extends ScientificoromanticYowlers_2<T> {
}
