/*
 * Plain stand-in for the TranslatorUtil class of the EJS runtime library, written for this program:
 * the translation tool of the full runtime is not part of this program.
 */
package org.colos.ejs.library.utils;

/**
 * The translation tool of a model.
 */
public class TranslatorUtil {
}
