/*
 * Carries one error message, built either through the annotated one-argument constructor or
 * through the no-arg constructor and setter.
 */
package co.dalmeria.trix.api.v2;

import java.beans.ConstructorProperties;

public class ErrorData {
  
  private String message;

  public void setMessage(String message) {
	this.message = message;
  }

@ConstructorProperties( { "message" })
  public ErrorData(String message) {
    super();
    this.message = message;
  }

  public String getMessage() {
    return message;
  }

  public ErrorData() {}
}
