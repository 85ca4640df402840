/*
 * A test model marked non-storable whose primary key has two fields, name then year. The key
 * follows the order listed in ModelInfo, not the order in which the fields are declared.
 */
package nl.calbelix.model.management.testmodels;

import nl.calbelix.model.core.annotations.ModelInfo;
import nl.calbelix.model.core.annotations.NonStorable;
import nl.calbelix.model.core.references.Model;

@NonStorable
@ModelInfo(singular = "Archive", plural = "Archives", primaryKeyFields = {"name", "year"}, rightsCategory = "archive")
public class Archive implements Model {

    private Integer year;
    private String name;

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
