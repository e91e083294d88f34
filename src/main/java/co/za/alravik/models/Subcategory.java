package co.za.alravik.models;

/**
 * A category below another: the same name and count of open jobs as a category.
 */
public class Subcategory extends CategoryDatum {
}
