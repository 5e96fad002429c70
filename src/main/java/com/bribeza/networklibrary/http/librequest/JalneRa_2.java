package com.bribeza.networklibrary.http.librequest;

/** A result that carries no data: tells listeners that something changed. */
public class JalneRa_2 extends com.bribeza.networklibrary.http.librequest.task.PoretProtore_2<Object> {
}
