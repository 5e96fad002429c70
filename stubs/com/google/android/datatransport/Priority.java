// Stand-in for com.google.android.datatransport.Priority (transport-api, Google Maven only): the values the code names.
package com.google.android.datatransport;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
