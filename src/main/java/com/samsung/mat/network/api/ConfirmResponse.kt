/*
 * An empty class with no properties, so it carries no reply data.
 */
package com.samsung.mat.network.api

class ConfirmResponse
