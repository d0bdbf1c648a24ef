package com.google.gerrit.server.notedb;

/** The notes of a change's revisions; this library only names it. */
public class RevisionNoteMap {}
