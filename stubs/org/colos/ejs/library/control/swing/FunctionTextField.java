/*
 * Stand-in for the FunctionTextField class of the EJS runtime library, written for this program:
 * only the members that the simulation's files call.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JTextField;

import org.apache.commons.math3.analysis.UnivariateFunction;
import org.codehaus.commons.compiler.CompileException;
import org.codehaus.janino.ExpressionEvaluator;

/**
 * A text field that holds a Java expression in one variable, compiled when it changes.
 */
public class FunctionTextField extends JTextField {
	private String expression = "";
	private String variable = "";
	private volatile UnivariateFunction function = value -> 0;

	/** Evaluates the expression at this value of its variable */
	public double evaluate(double value) {
		return function.value(value);
	}

	/**
	 * Compiles the expression in the variable, unless it is the one compiled last. Returns false,
	 * keeping the last function, when it does not compile.
	 */
	boolean setExpression(String expression, String variable) {
		if (expression.equals(this.expression) && variable.equals(this.variable)) return true;
		try {
			function = compile(expression, variable);
		} catch (CompileException exc) {
			return false;
		}
		this.expression = expression;
		this.variable = variable;
		return true;
	}

	/** Compiles a Java expression in the variable; an empty expression gives 0 */
	public static UnivariateFunction compile(String expression, String variable) throws CompileException {
		if (expression.trim().isEmpty()) return value -> 0;
		ExpressionEvaluator evaluator = new ExpressionEvaluator();
		evaluator.setParentClassLoader(FunctionTextField.class.getClassLoader());
		return evaluator.createFastEvaluator(expression, UnivariateFunction.class, variable);
	}
}
