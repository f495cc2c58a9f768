package app.model;

public class BaseModel {
}
