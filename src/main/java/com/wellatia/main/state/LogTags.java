package com.wellatia.main.state;

/*
Kinds of the logged screens and events
*/
public class LogTags {
    public static final EventKind TRANSACTION = EventKind.TRANSACTION;
}
