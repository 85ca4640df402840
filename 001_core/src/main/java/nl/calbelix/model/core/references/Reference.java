package nl.calbelix.model.core.references;

import java.util.Objects;

import nl.calbelix.model.core.exceptions.InvalidReferenceException;

import org.apache.commons.lang3.StringUtils;

/**
 * A Reference is a link to a field of a model.
 * We use a dotted string for this. For now only one format is allowed:
 * modelname.fieldname
 */
public class Reference {

	/**
	 * Each side of the single dot is one or more word characters or hyphens: "user.e-mail"
	 * matches, while "a.b.c", ".b" and "a b.c" do not.
	 */
	private static final String REGEX = "^[\\w\\-]+\\.[\\w\\-]+$";

	private String model;
	private String field;

	/**
	 * Creates a new Reference with an empty model and field name.
	 */
	public Reference() {
		this.model = "";
		this.field = "";
	}

	/**
	 * Creates a new Reference. The string must have the format 'modelname.field'
	 *
	 * Throws an InvalidReferenceException if the reference is invalid.
	 *
	 * @param reference    Reference
	 * @throws InvalidReferenceException Thrown if the format of the reference is invalid.
	 */
	public Reference(String reference) {
		if (! Reference.isValid(reference))
			throw new InvalidReferenceException(reference);

		// The regex admits exactly one dot, so the split always yields two non-empty parts.
		String[] parts = reference.split("\\.", 2);
		this.model = parts[0];
		this.field = parts[1];
	}

	/**
	 * Creates a new Reference with the specified model and field name.
	 *
	 * @param model  Name of the Model
	 * @param field  Name of the Field in the Model of which this Reference refers to
     */
	public Reference(String model, String field) {
		this.model = model;
		this.field = field;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		Objects.requireNonNull(model);
		this.model = model;
	}

	public String getField() {
		return field;
	}

	public void setField(String field) {
		Objects.requireNonNull(field);
		this.field = field;
	}

	/**
	 * Checks if the dotted reference string has the right format.
	 *
	 * @param reference  String containing the reference.
	 * @return boolean value true if the string is in the correct format, false otherwise.
	 */
	public static boolean isValid(String reference) {
		// The blank check runs first, so a null string returns false instead of reaching
		// matches().
		return !StringUtils.isBlank(reference) && reference.matches(Reference.REGEX);
	}

}
