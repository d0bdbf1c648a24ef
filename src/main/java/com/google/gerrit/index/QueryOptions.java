package com.google.gerrit.index;

/** Options of an index query; this library only names it. */
public class QueryOptions {}
