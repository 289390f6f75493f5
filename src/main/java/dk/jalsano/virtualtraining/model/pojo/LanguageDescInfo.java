/*
 * Adds nothing to LanguageInfo; it only gives the same JSON shape a separate type.
 */
package dk.jalsano.virtualtraining.model.pojo;

public class LanguageDescInfo extends LanguageInfo {

}
