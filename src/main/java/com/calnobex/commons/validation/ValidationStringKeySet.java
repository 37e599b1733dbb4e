package com.calnobex.commons.validation;

/**
 * Texts of a validation message
 */
public interface ValidationStringKeySet {
}
