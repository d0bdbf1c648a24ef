package com.google.gerrit.server.notedb;

/** The parsed state of a change's notes; this library only names it. */
public class ChangeNotesState {}
