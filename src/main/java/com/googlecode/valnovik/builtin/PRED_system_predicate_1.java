/*
 * Provides a goal that tries one clause object per symbol field, in order, under one choice point.
 * The symbols are interned once when the class loads, and the clause objects are created once and
 * shared by every call. exec loads the argument and continuation into the engine and hands the
 * clause array to tryEach, which pushes a choice point and runs the first clause. Later failures
 * come back through fail(), which restores the argument, the continuation and the bindings before
 * the next clause runs.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

/**
 * system_predicate(T): T is, or is bound to, a built-in predicate of the language, an atom or a
 * structure with the predicate's name and arity. The clauses are tried in ascending order under one
 * choice point, so backtracking gives the next one and fails after the last.
 */
public final class PRED_system_predicate_1 extends Operation {
  /**
   * Every symbol is interned under its name and arity, so s2, the atom true with key true/0, is a
   * different object from a functor named true of arity 1. Code comparing against these fields can
   * therefore use identity.
   */
  static final SymbolTerm s2 = SymbolTerm.create("true");
  static final SymbolTerm s3 = SymbolTerm.create("fail");
  static final SymbolTerm s8 = SymbolTerm.create("false");
  /**
   * Created with arity 1, so this is the functor call/1, a different interned object from the atom
   * that create("call") would return.
   */
  static final SymbolTerm s9 = SymbolTerm.create("call", 1);
  static final SymbolTerm s16 = SymbolTerm.create("var", 1);
  static final SymbolTerm s17 = SymbolTerm.create("functor", 3);
  static final SymbolTerm s18 = SymbolTerm.create("nonvar", 1);
  static final SymbolTerm s19 = SymbolTerm.create("is", 2);
  static final SymbolTerm s20 = SymbolTerm.create("unify_with_occurs_check", 2);
  static final SymbolTerm s21 = SymbolTerm.create("clause", 2);
  static final SymbolTerm s22 = SymbolTerm.create("copy_term", 2);
  static final SymbolTerm s23 = SymbolTerm.create("atom", 1);
  static final SymbolTerm s24 = SymbolTerm.create("number", 1);
  static final SymbolTerm s25 = SymbolTerm.create("atomic", 1);
  static final SymbolTerm s26 = SymbolTerm.create("compound", 1);
  static final SymbolTerm s27 = SymbolTerm.create("callable", 1);
  static final SymbolTerm s28 = SymbolTerm.create("integer", 1);
  static final SymbolTerm s29 = SymbolTerm.create("float", 1);
  static final SymbolTerm s30 = SymbolTerm.create("ground", 1);
  static final SymbolTerm s31 = SymbolTerm.create("throw", 1);
  static final SymbolTerm s32 = SymbolTerm.create("atom_length", 2);
  static final SymbolTerm s33 = SymbolTerm.create("once", 1);
  static final SymbolTerm s34 = SymbolTerm.create("asserta", 1);
  static final SymbolTerm s35 = SymbolTerm.create("assertz", 1);
  static final SymbolTerm s72 = SymbolTerm.create("atom_chars", 2);
  static final SymbolTerm s73 = SymbolTerm.create("atom_codes", 2);
  static final SymbolTerm s74 = SymbolTerm.create("arg", 3);
  static final SymbolTerm s75 = SymbolTerm.create("char_code", 2);
  static final SymbolTerm s76 = SymbolTerm.create("atom_concat", 3);
  static final SymbolTerm s77 = SymbolTerm.create("number_chars", 2);
  static final SymbolTerm s78 = SymbolTerm.create("findall", 3);
  static final SymbolTerm s79 = SymbolTerm.create("bagof", 3);
  static final SymbolTerm s80 = SymbolTerm.create("setof", 3);
  static final SymbolTerm s81 = SymbolTerm.create("catch", 3);
  static final SymbolTerm s82 = SymbolTerm.create("op", 3);
  static final SymbolTerm s83 = SymbolTerm.create("current_op", 3);
  static final SymbolTerm s84 = SymbolTerm.create("open", 3);
  static final SymbolTerm s85 = SymbolTerm.create("number_codes", 2);
  static final SymbolTerm s86 = SymbolTerm.create("set_prolog_flag", 2);
  static final SymbolTerm s87 = SymbolTerm.create("current_prolog_flag", 2);
  static final SymbolTerm s88 = SymbolTerm.create("numbervars", 3);
  static final SymbolTerm s89 = SymbolTerm.create("between", 3);
  /**
   * The suffixes jump from 89 to 150; each field's suffix is the same as that of one clause class
   * in CLAUSES, in the same order.
   */
  static final SymbolTerm s150 = SymbolTerm.create("keysort", 2);
  static final SymbolTerm s151 = SymbolTerm.create("sort", 2);
  static final SymbolTerm s152 = SymbolTerm.create("subsumes_term", 2);
  static final SymbolTerm s153 = SymbolTerm.create("term_variables", 2);
  static final SymbolTerm s154 = SymbolTerm.create("write_term", 2);
  static final SymbolTerm s155 = SymbolTerm.create("read_term", 2);
  static final SymbolTerm s156 = SymbolTerm.create("stream_property", 2);
  /**
   * halt is created with no arity, so this is an atom; the same holds for nl, repeat, listing,
   * told, seen, trace, notrace and abort below.
   */
  static final SymbolTerm s157 = SymbolTerm.create("halt");
  static final SymbolTerm s158 = SymbolTerm.create("retract", 1);
  static final SymbolTerm s159 = SymbolTerm.create("nl");
  static final SymbolTerm s160 = SymbolTerm.create("append", 3);
  static final SymbolTerm s161 = SymbolTerm.create("set_stream_position", 2);
  static final SymbolTerm s162 = SymbolTerm.create("retractall", 1);
  static final SymbolTerm s163 = SymbolTerm.create("char_conversion", 2);
  static final SymbolTerm s164 = SymbolTerm.create("abolish", 1);
  static final SymbolTerm s165 = SymbolTerm.create("get_char", 2);
  static final SymbolTerm s166 = SymbolTerm.create("nth0", 3);
  static final SymbolTerm s167 = SymbolTerm.create("write", 1);
  static final SymbolTerm s168 = SymbolTerm.create("peek_char", 2);
  static final SymbolTerm s169 = SymbolTerm.create("get_code", 2);
  static final SymbolTerm s170 = SymbolTerm.create("nth1", 3);
  static final SymbolTerm s171 = SymbolTerm.create("put_code", 2);
  static final SymbolTerm s172 = SymbolTerm.create("peek_code", 2);
  static final SymbolTerm s173 = SymbolTerm.create("writeq", 1);
  static final SymbolTerm s174 = SymbolTerm.create("repeat");
  static final SymbolTerm s175 = SymbolTerm.create("write_canonical", 1);
  static final SymbolTerm s176 = SymbolTerm.create("listing");
  static final SymbolTerm s177 = SymbolTerm.create("told");
  static final SymbolTerm s178 = SymbolTerm.create("seen");
  static final SymbolTerm s179 = SymbolTerm.create("trace");
  static final SymbolTerm s180 = SymbolTerm.create("read", 1);
  static final SymbolTerm s181 = SymbolTerm.create("close", 1);
  static final SymbolTerm s182 = SymbolTerm.create("put_char", 1);
  static final SymbolTerm s183 = SymbolTerm.create("notrace");
  static final SymbolTerm s184 = SymbolTerm.create("abort");
  static final SymbolTerm s185 = SymbolTerm.create("is_list", 1);
  static final SymbolTerm s186 = SymbolTerm.create("get_byte", 2);
  static final SymbolTerm s187 = SymbolTerm.create("atomic_list_concat", 3);
  static final SymbolTerm s188 = SymbolTerm.create("put_byte", 2);

  /**
   * tryEach stores this array itself in the choice point, not a copy, and fail() indexes into it
   * later, so its entries must not change while a choice point may still refer to it. With 81
   * entries, a call runs index 0, clause _2, first. Each fail() then returns index 1, 2 and so on,
   * up to index 80, clause _188, where the choice point is popped.
   */
  private static final Operation[] CLAUSES = {
    new PRED_system_predicate_1_2(),
    new PRED_system_predicate_1_3(),
    new PRED_system_predicate_1_8(),
    new PRED_system_predicate_1_9(),
    new PRED_system_predicate_1_16(),
    new PRED_system_predicate_1_17(),
    new PRED_system_predicate_1_18(),
    new PRED_system_predicate_1_19(),
    new PRED_system_predicate_1_20(),
    new PRED_system_predicate_1_21(),
    new PRED_system_predicate_1_22(),
    new PRED_system_predicate_1_23(),
    new PRED_system_predicate_1_24(),
    new PRED_system_predicate_1_25(),
    new PRED_system_predicate_1_26(),
    new PRED_system_predicate_1_27(),
    new PRED_system_predicate_1_28(),
    new PRED_system_predicate_1_29(),
    new PRED_system_predicate_1_30(),
    new PRED_system_predicate_1_31(),
    new PRED_system_predicate_1_32(),
    new PRED_system_predicate_1_33(),
    new PRED_system_predicate_1_34(),
    new PRED_system_predicate_1_35(),
    new PRED_system_predicate_1_72(),
    new PRED_system_predicate_1_73(),
    new PRED_system_predicate_1_74(),
    new PRED_system_predicate_1_75(),
    new PRED_system_predicate_1_76(),
    new PRED_system_predicate_1_77(),
    new PRED_system_predicate_1_78(),
    new PRED_system_predicate_1_79(),
    new PRED_system_predicate_1_80(),
    new PRED_system_predicate_1_81(),
    new PRED_system_predicate_1_82(),
    new PRED_system_predicate_1_83(),
    new PRED_system_predicate_1_84(),
    new PRED_system_predicate_1_85(),
    new PRED_system_predicate_1_86(),
    new PRED_system_predicate_1_87(),
    new PRED_system_predicate_1_88(),
    new PRED_system_predicate_1_89(),
    new PRED_system_predicate_1_150(),
    new PRED_system_predicate_1_151(),
    new PRED_system_predicate_1_152(),
    new PRED_system_predicate_1_153(),
    new PRED_system_predicate_1_154(),
    new PRED_system_predicate_1_155(),
    new PRED_system_predicate_1_156(),
    new PRED_system_predicate_1_157(),
    new PRED_system_predicate_1_158(),
    new PRED_system_predicate_1_159(),
    new PRED_system_predicate_1_160(),
    new PRED_system_predicate_1_161(),
    new PRED_system_predicate_1_162(),
    new PRED_system_predicate_1_163(),
    new PRED_system_predicate_1_164(),
    new PRED_system_predicate_1_165(),
    new PRED_system_predicate_1_166(),
    new PRED_system_predicate_1_167(),
    new PRED_system_predicate_1_168(),
    new PRED_system_predicate_1_169(),
    new PRED_system_predicate_1_170(),
    new PRED_system_predicate_1_171(),
    new PRED_system_predicate_1_172(),
    new PRED_system_predicate_1_173(),
    new PRED_system_predicate_1_174(),
    new PRED_system_predicate_1_175(),
    new PRED_system_predicate_1_176(),
    new PRED_system_predicate_1_177(),
    new PRED_system_predicate_1_178(),
    new PRED_system_predicate_1_179(),
    new PRED_system_predicate_1_180(),
    new PRED_system_predicate_1_181(),
    new PRED_system_predicate_1_182(),
    new PRED_system_predicate_1_183(),
    new PRED_system_predicate_1_184(),
    new PRED_system_predicate_1_185(),
    new PRED_system_predicate_1_186(),
    new PRED_system_predicate_1_187(),
    new PRED_system_predicate_1_188()
  };

  /**
   * Stored as given, not dereferenced; exec hands it over through r1.
   */
  private final Term arg1;
  /**
   * The goal to run after this predicate succeeds; exec places it in engine.cont, from where the
   * choice point captures it.
   */
  private final Operation cont;

  /**
   * Only the argument and the continuation differ between instances; the symbols and clause
   * objects are static and shared.
   */
  public PRED_system_predicate_1(Term arg1, Operation cont) {
    this.arg1 = arg1;
    this.cont = cont;
  }

  @Override
  public Operation exec(Prolog engine) {
    // r1 and cont must be set before tryEach, because the choice point copies them from the engine
    // when it is pushed, and fail() restores them from there before every later clause. Set
    // afterwards, the retried clauses would start from whatever r1 and cont held before this call.
    engine.r1 = arg1;
    engine.cont = cont;
    // Returns clause _2 to run next. If it or anything after it fails, fail() unwinds the trail to
    // the mark taken here, resets r1 and cont, and returns the next clause. After the last clause
    // the choice point is gone, so a further failure goes to an older choice point or fails the
    // run.
    return engine.tryEach(CLAUSES);
  }
}
